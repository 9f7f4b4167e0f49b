function [apen, phim, phim1] = belleMex(data, m)
% Approximate entropy of the series data, with embedding dimension m and tolerance
% r = 0.2*std(data): apen = phim - phim1, the phi of dimensions m and m+1.
% The standalone main passes its arguments as char arrays, which are read as numbers.
if ischar(data), data = str2num(data); end
if ischar(m), m = str2num(m); end
r = 0.2 * std(data);
phim = phi(data(:), m, r);
phim1 = phi(data(:), m + 1, r);
apen = phim - phim1;
end

function p = phi(x, d, r)
% phi_d = mean(log(C_i)), C_i the share of the n templates x(i:i+d-1) within r of template i.
n = numel(x) - d + 1;
templates = x((1:n)' + (0:d-1));
% largest absolute difference of each pair of templates, as an n-by-n matrix
dist = max(abs(permute(templates, [1 3 2]) - permute(templates, [3 1 2])), [], 3);
p = mean(log(sum(dist <= r, 2) / n));
end
